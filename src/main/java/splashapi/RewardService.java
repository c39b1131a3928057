package splashapi;

/**
 * Splash intercept (SplashManager.setIntercept): a splash whose code it does not allow ends at
 * once with code 3 (intercepted).
 */
public interface RewardService {

    boolean isAllowed(String code);
}
