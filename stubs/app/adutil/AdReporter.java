// Stand-in for the vivo ad SDK's chosen-type report, which cannot be had: it sends nothing.
package app.adutil;

public class AdReporter {

    public static void report(String typeName) {
    }
}
