/*
 * Holds one permission name as a public string constant for this package.
 */
package com.sdsmdg.tastytoast;

public final class Manifest$permission {
  public static final String REMOTE_API = "app.arabianvpn.vpn.REMOTE_API";
}
