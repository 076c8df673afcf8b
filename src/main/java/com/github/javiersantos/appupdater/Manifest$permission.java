/*
 * Holds a single permission name as a public compile-time string constant.
 */
package com.github.javiersantos.appupdater;

public final class Manifest$permission {
  public static final String REMOTE_API = "app.openconnect.REMOTE_API";
}
