/*
 * Empty final class in this package, declaring no fields or methods at all.
 */
package com.github.ybq.android.spinkit;

public final class Manifest {
}
