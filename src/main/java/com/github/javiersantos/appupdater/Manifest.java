/*
 * Empty final class in this package, with no fields or methods.
 */
package com.github.javiersantos.appupdater;

public final class Manifest {
}
