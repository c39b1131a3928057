package listener;

import model.AdRuleInfo;

/**
 * Receives the check-in rule once it is loaded, or null when it could not be had.
 */
public interface RuleCallback {

    void onResult(AdRuleInfo rule);
}
