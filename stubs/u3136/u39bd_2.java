// Stand-in for the base view of the vivo ad SDK's virtual-view engine (obfuscated name u39bd_2). ℓ is the
// engine context, ύ() the template cache; 㰔(data) binds data (kept in the cache), ს() ends the attribute
// parse. The attribute setters (ܪ, ᣗ, 㵳, Ṵ, 㩷) answer whether the base took the key: this plain base
// takes none, so each subclass handles its own. 㰰 turns dp into pixels. u6c6_2 builds a view of a type.
package u3136;

import android.util.TypedValue;

import u40e0.u1e58_2;

public class u39bd_2 {

    public interface u6c6_2 {
        u39bd_2 Ṙ(u222.u6c6_2 context, u3be9 viewCache);
    }

    public final u222.u6c6_2 ℓ;
    private final u3be9 viewCache;

    public u39bd_2(u222.u6c6_2 context, u3be9 viewCache) {
        this.ℓ = context;
        this.viewCache = viewCache;
    }

    public u3be9 ύ() {
        return viewCache;
    }

    public boolean ȿ() {
        return false;
    }

    public void 㰔(Object data) {
        if (viewCache != null) {
            viewCache.setComponentData(data);
        }
    }

    public void ს() {
    }

    public boolean ܪ(int key, int value) {
        return false;
    }

    public boolean ᣗ(int key, float value) {
        return false;
    }

    public boolean 㵳(int key, float value) {
        return false;
    }

    public boolean Ṵ(int key, u1e58_2 value) {
        return false;
    }

    public boolean 㩷(int key, int value) {
        return false;
    }

    public int 㰰(int dp) {
        return 㰰((float) dp);
    }

    public int 㰰(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
            ℓ.getContext().getResources().getDisplayMetrics()));
    }
}
