// Stand-in for the per-template cache of the vivo ad SDK's virtual-view engine (obfuscated name u3be9):
// ࡂ() is the data of the component the view was last bound to.
package u3136;

public class u3be9 {

    private Object componentData;

    public void setComponentData(Object componentData) {
        this.componentData = componentData;
    }

    public Object ࡂ() {
        return componentData;
    }
}
