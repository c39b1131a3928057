package util.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 反射使用的工具类
 */
public final class ReflectTypes {

    /**
     * 判断参数是否为一种简单的类型
     *
     * @param parameter 参数
     * @return 是否是简单类型
     */
    public static boolean isSimpleType(Class<?> parameter) {
        // void.class counts as primitive, so both void and Void are treated as simple.
        if (parameter.isPrimitive()) {
            return true;
        }
        if (parameter.equals(String.class)) {
            return true;
        }
        if (parameter.equals(Integer.class)) {
            return true;
        }
        if (parameter.equals(Long.class)) {
            return true;
        }
        if (parameter.equals(Double.class)) {
            return true;
        }
        if (parameter.equals(Float.class)) {
            return true;
        }
        if (parameter.equals(Boolean.class)) {
            return true;
        }
        if (parameter.equals(Short.class)) {
            return true;
        }
        if (parameter.equals(Character.class)) {
            return true;
        }
        if (parameter.equals(Byte.class)) {
            return true;
        }
        if (parameter.equals(Void.class)) {
            return true;
        }
        return false;
    }

    /**
     * 将一个参数类型转换为class
     *
     * @param type 类型
     * @return class类型
     */
    public static Class<?> toRawClass(Type type) {
        // 不断获得类型的原始类型，直到找到最外层的原始类
        while (true) {
            // Unwraps one level per pass: List<Map<K,V>> is a ParameterizedType whose raw type
            // List is a Class, returned on the next pass.
            if (type instanceof Class<?>) {
                return (Class<?>) type;
            }
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
    }


}
