/*
 * Empty final class in this package, declaring no fields or methods at all.
 */
package com.sdsmdg.tastytoast;

public final class Manifest {
}
