/*
 * Adapts a SliderCompactImp slider to the virtual-view component base u3dde. The constructor
 * creates the slider, assigns it to the inherited field ณ and registers this component as the
 * slider's listener. Each attribute setter first offers its key to the superclass and handles only
 * keys that were rejected, forwarding item width, span and orientation to the slider or storing
 * the value for key 1490730380 in pendingFlip. When 㯩 receives a page index and count, it records
 * them and calls flipPage, which runs pendingFlip through the invoker from ℓ.㭐(). SliderFactory
 * builds a new component per call.
 */
package app.view.slider;

import com.vivo.advv.vaf.virtualview.view.slider.SliderCompactImp;
import com.vivo.advv.vaf.virtualview.view.slider.SliderView;

import u3136.u39bd_2;
import u3136.u3be9;
import u3136.u3dde;

import u693.uf00;

public class SliderComponent extends u3dde implements SliderView.u1e58_2 {
    private final static String TAG = "Slider_TMTEST";
    public SliderCompactImp sliderImpl;

    public int pageIndex;
    public int pageCount;
    /**
     * Set only through Ṵ with key 1490730380; while it is null, flipPage does nothing.
     */
    public u40e0.u1e58_2 pendingFlip;

    public SliderComponent(u222.u6c6_2 context, u3be9 statisticsManager) {
        super(context, statisticsManager);
        sliderImpl = new SliderCompactImp(context);
        ณ = sliderImpl;
        // Registering this component lets the slider call back into the listener methods it
        // implements.
        sliderImpl.setListener(this);
    }

    @Override
    public void 㯩(int index, int count) {
        // Index and count are stored before flipPage, so they already hold the new values when the
        // stored flip value runs.
        pageIndex = index;
        pageCount = count;
        flipPage();
    }

    @Override
    public boolean ȿ() {
        return true;
    }

    @Override
    public void 㰔(Object data) {
        // The slider receives the data before the superclass handles it.
        sliderImpl.setData(data);
        super.㰔(data);
    }

    @Override
    public void ს() {
        super.ს();
        sliderImpl.Ⴍ();
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Executes the pending page-flip code, if any, after refreshing the component data; logs when it fails.
     */
    public void flipPage() {
        // The data refresh and the execution happen only when a flip value has been stored.
        if (pendingFlip != null) {
            u1d1f.ue88_2 methodInvoker = ℓ.㭐();
            if (methodInvoker != null) {
                // The refresh runs only when an invoker exists; with a null invoker the step is
                // skipped and the failure is logged below.
                methodInvoker.ຈ().ຈ().replaceData(ύ().ࡂ());
            }

            // A null invoker and a false result from ۆ are both treated as failure and only logged
            // under TAG; no exception reaches the caller.
            if (methodInvoker == null || !methodInvoker.ۆ(this, pendingFlip)) {
                u368d.u6c6_2.ຈ(TAG, "callPageFlip execute failed");
            }
        }
    }

    @Override
    public boolean ܪ(int key, int value) {
        // Each setter override returns true only when the superclass or one of its own cases
        // accepted the key; result is set to true after a rejection and reset to false in default.
        boolean result = super.ܪ(key, value);
        if (!result) {
            result = true;
            switch (key) {
                case 2146088563:
                    // The int and float variants pass the value through 㰰 or uf00.Ṙ before it
                    // reaches the slider; which conversion applies depends on the override.
                    sliderImpl.setItemWidth(㰰(value));
                    break;
                case 3536714:
                    sliderImpl.setSpan(㰰(value));
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    @Override
    public boolean ᣗ(int key, float value) {
        boolean result = super.ᣗ(key, value);
        if (!result) {
            result = true;
            switch (key) {
                case 2146088563:
                    sliderImpl.setItemWidth(uf00.Ṙ(value));
                    break;
                case 3536714:
                    sliderImpl.setSpan(uf00.Ṙ(value));
                    break;
                default:
                    result = false;
            }
        }
        return result;
    }

    @Override
    public boolean 㵳(int key, float value) {
        boolean result = super.㵳(key, value);
        if (!result) {
            result = true;
            switch (key) {
                case 3536714:
                    sliderImpl.setSpan(㰰(value));
                    break;
                case 2146088563:
                    sliderImpl.setItemWidth(㰰(value));
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    @Override
    public boolean Ṵ(int key, u40e0.u1e58_2 value) {
        boolean result = super.Ṵ(key, value);
        if (!result) {
            result = true;
            switch (key) {
                case 1490730380:
                    // The value is only stored here, so it runs later, on the next page change
                    // reported to 㯩.
                    pendingFlip = value;
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    @Override
    public boolean 㩷(int key, int value) {
        boolean result = super.㩷(key, value);
        if (!result) {
            result = true;
            switch (key) {
                case 3536714:
                    sliderImpl.setSpan(uf00.Ṙ(value));
                    break;
                case 2146088563:
                    sliderImpl.setItemWidth(uf00.Ṙ(value));
                    break;
                // Orientation is accepted only by this override and is passed through unconverted.
                case -1439500848:
                    sliderImpl.setOrientation(value);
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    /**
     * Creates a new SliderComponent for each call, passing the given context and statistics
     * manager unchanged.
     */
    public static class SliderFactory implements u39bd_2.u6c6_2 {

        @Override
        public u39bd_2 Ṙ(u222.u6c6_2 context, u3be9 statisticsManager) {
            return new SliderComponent(context, statisticsManager);
        }
    }
}
