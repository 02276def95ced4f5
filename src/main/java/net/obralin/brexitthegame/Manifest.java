/*
 * Holds the fully qualified name of the app's C2D_MESSAGE permission.
 */
package net.obralin.brexitthegame;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "net.obralin.brexitthegame.permission.C2D_MESSAGE";
  }
}
