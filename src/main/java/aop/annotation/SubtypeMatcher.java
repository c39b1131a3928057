package aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定允许应用的类
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SubtypeMatcher {

    /**
     * 返回描述当前方法可以应用类的匹配表达式
     */
    String targetTypePattern();

    /**
     * 返回父类型的集合
     */
    String parentTypes();

    /**
     * 返回是否为 extends 关系
     */
    boolean isExtends();
}
