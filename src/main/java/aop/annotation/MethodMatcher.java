package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述如何匹配当前方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodMatcher {

    /**
     * 返回方法名字
     */
    String name();

    /**
     * 返回方法的 modifiers
     */
    int modifiers();

    /**
     * 返回方法允许应用的类名的描述
     */
    String targetType();
}
