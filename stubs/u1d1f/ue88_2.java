// Stand-in for the expression engine of the vivo ad SDK's virtual-view engine (obfuscated name ue88_2).
// ຈ().ຈ() is the engine's data store (replaceData sets the data expressions read); ۆ(view, code) runs the
// code on the view with that data, false when there is no code or it did not run.
package u1d1f;

import u3136.u39bd_2;
import u40e0.u1e58_2;

public class ue88_2 {

    private final EngineContext engineContext = new EngineContext();

    public EngineContext ຈ() {
        return engineContext;
    }

    public boolean ۆ(u39bd_2 view, u1e58_2 code) {
        return code != null && code.run(view, engineContext.ຈ().data);
    }

    public static class EngineContext {
        private final DataManager dataManager = new DataManager();

        public DataManager ຈ() {
            return dataManager;
        }
    }

    public static class DataManager {
        private Object data;

        public void replaceData(Object data) {
            this.data = data;
        }
    }
}
