// Stand-in for a compiled expression of the vivo ad SDK's virtual-view engine (obfuscated name u1e58_2),
// as a template attribute hands it over: run it on a view with the engine's current data, true when it ran.
package u40e0;

import u3136.u39bd_2;

public interface u1e58_2 {
    boolean run(u39bd_2 view, Object data);
}
