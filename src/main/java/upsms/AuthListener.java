package upsms;

/**
 * Listener that an SMS-up auth session carries (SmsAuthSession.setListener / getListener).
 */
public interface AuthListener {
}
