/*
 * Holds the server base address. It is read once when the class loads, so a property set
 * afterwards has no effect unless the field is assigned directly.
 */
package api;

/**
 * The address of the app's server, a setting that the app reads at its start: the system
 * property "fismobile.server" when a run or a test gives it, otherwise the stand-in server
 * (stubs/StandInServer.java) on its default port on this machine.
 */
public final class ServerSetting {
    public static String address = System.getProperty("fismobile.server", "http://127.0.0.1:8080/");
}
