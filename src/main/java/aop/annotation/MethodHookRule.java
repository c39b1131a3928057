package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述一个方法的 hook 规则
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodHookRule {

    /**
     * 返回规则的 annotation 描述
     */
    String annotation();

    /**
     * 返回方法的匹配表达式
     */
    String pattern();

    /**
     * 返回规则的应用种类
     */
    String kind();
}
