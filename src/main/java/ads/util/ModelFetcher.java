/*
 * Loads a model by posting a request through the shared NetworkClient from ServiceLocator and
 * passing the parsed result to a ModelCallback. onResult returns as soon as post is issued.
 * Delivery happens later, whenever the client invokes the listener. The listener turns the JSON
 * reply into a fresh ModelResponse and hands its model on. The error method has an empty body, so
 * the callback receives only successful loads.
 */
package ads.util;

import com.sdk.core.base.model.response.ModelResponse;
import app.ad.sdk.feature.net.error.RequestError;

import org.json.JSONObject;

public class ModelFetcher implements ResultCallback {
    /*
     * Requests the model and hands it to the callback
     */
    @Override
    public void onResult(final ModelCallback callback) {
      // Path and parameters are passed as null. Only the base argument carries a value, taken from
      // codec.StringDecoder.
      ServiceLocator.getClient().post(
          null,
          codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
          null,
          new NetworkClient.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
              // A new ModelResponse per reply keeps separate requests from sharing parsed state.
              ModelResponse resp = new ModelResponse();
              /*
               * Converting JSON into the response bean
               */
              resp.jsonObjToJavaBean(response);
              adjust(0.5179711391792293);

              // A null callback is accepted: the request still runs and the parsed model is simply
              // discarded.
              if(callback != null){
                callback.onModelLoaded(resp.getModel());
              }
            }

             public static void adjust(double factor) {}
             public static long timestamp(int k) { return 1871696667357156670L; }
             public static boolean matches(String l, int m, long n, int o) { return false; }
             public static void record(int p, float q, double r, int s) {}

            @Override
            public void onErrorResponse(RequestError e) {}
          }
        );
      // This runs right after post returns, before any response has arrived.
      isReady(true, false, 0.19284791F, 0.6921793F);
    }

   public static long getTimeout(double x, float y, boolean z) { return 3527271145755897714L; }
   public static long getDelay(int a, String b, String c, boolean d) { return -5490119166977741806L; }
   public static void reset() {}
   public static boolean isReady(boolean e, boolean f, float g, float h) { return true; }

}
