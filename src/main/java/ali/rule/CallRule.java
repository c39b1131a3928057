package ali.rule;

import android.text.TextUtils;

import com.alipay.sdk.m.r.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tracker.TidTracker;

import config.ConfigHolder;

/**
 * 读取规则，将一条字符串规则中的参数解析出来
 */
public class CallRule {

    public a actionType;

    public String ruleName;

    public String[] args;

    public CallRule(String ruleName) {
        this.ruleName = ruleName;
    }

    public CallRule(String ruleName, a actionType) {
        this.ruleName = ruleName;
        this.actionType = actionType;
    }

    /**
     * 从规则名称中获取括号内的参数列表，没有括号时返回 null
     */
    public static String[] parseArgs(String ruleName) {
        List<String> args = new ArrayList<>();
        // Uses the first '(' and the last ')', so nested parentheses stay inside the argument
        // text.
        int startPos = ruleName.indexOf('(');
        int endPos = ruleName.lastIndexOf(')');
        if (startPos == -1 || endPos == -1 || endPos <= startPos) {
            return null;
        }
        ruleName = ruleName.substring(startPos + 1, endPos);
        // Splits only on quote, comma, quote with optional spaces; limit -1 keeps empty entries.
        // "f('a', 'b')" gives "'a" and "b'", then quotes are stripped to "a" and "b". "f(a,b)"
        // stays one argument "a,b".
        String[] list = ruleName.split("' *, *'", -1);
        for (String a : list) {
            a = a.trim();
            a = a.replaceAll("'", "");
            a = a.replaceAll("\"", "");
            args.add(a);
        }
        return args.toArray(new String[0]);
    }

    /**
     * 根据规则列表获取规则集合
     *
     * @param rule 规则 JSON
     * @return 规则被解析完毕的结果
     */
    public static List<CallRule> parseRules(JSONObject rule) {
        if (rule == null) {
            return new ArrayList<>();
        }
        List<CallRule> callRules = new ArrayList<>();
        // A missing or empty "name" makes splitRules return null, so the result is an empty list.
        final String[] rules = splitRules(rule.optString("name", ""));
        if (rules == null) {
            return callRules;
        }
        for (int i = 0; i < rules.length; i++) {
            a actionType = a.a(rules[i]);
            // Rules whose a.a result is a.b, the library's None action, are dropped.
            if (actionType == a.b) {
                continue;
            }
            CallRule callRule = new CallRule(rules[i], actionType);
            callRule.args = parseArgs(rules[i]);
            callRules.add(callRule);
        }
        return callRules;
    }

    /**
     * 获得规则名字
     */
    public String getRuleName() {
        return ruleName;
    }

    /**
     * 获得行为类型
     */
    public a getActionType() {
        return actionType;
    }

    /**
     * 获得规则参数列表
     */
    public String[] getArgs() {
        return args;
    }

    /**
     * 按分号拆分规则字符串，为空时返回 null
     *
     * @return 拆分后的规则字符串数组
     */
    public static String[] splitRules(String rulesStr) {
        return !TextUtils.isEmpty(rulesStr) ? rulesStr.split(";") : null;
    }

    /**
     * 处理tid规则，参数形如 (tid, key, value)
     */
    public static void applyTidRule(CallRule callRule) {
        String[] args = callRule.getArgs();
        if (args.length != 3) {
            return;
        }
        // The first argument must equal "tid" exactly; key and value must both be non-empty before
        // being stored.
        if (TextUtils.equals("tid", args[0])) {
            TidTracker tidTracker = TidTracker.get(ConfigHolder.getInstance().getContext());
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                tidTracker.put(args[1], args[2]);
            }
        }
    }

}
