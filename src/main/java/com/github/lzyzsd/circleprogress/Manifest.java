/*
 * Empty final class in this package, declaring no fields or methods at all.
 */
package com.github.lzyzsd.circleprogress;

public final class Manifest {
}
