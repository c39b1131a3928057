package splashapi;

/**
 * Set on SplashConfig/SplashManager by the app: decides whether a splash may show for the given
 * activity or page (isAllowed); without one every splash is allowed.
 */
public interface RewardService {

    boolean isAllowed(String name);
}
