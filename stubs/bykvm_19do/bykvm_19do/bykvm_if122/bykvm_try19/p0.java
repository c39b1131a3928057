// Stand-in for an obfuscated internal class of the GroMore mediation SDK (com.bytedance.msdk), which cannot
// be had. The app calls p0.a to turn the SDK's packed local config text back into JSON text; that packing
// is the SDK's own and unknown here, so the text is handed back unchanged: plain JSON passes, anything
// else fails the caller's JSON parse, which the caller handles.
package bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19;

public final class p0 {
    private p0() {
    }

    public static String a(String text) {
        return text;
    }
}
