/*
 * seedValue ignores both strings and returns one fixed long.
 */
package ads.api;

public class ConfigSeed {
    public static long seedValue(String a, String b){
        return 3349491261355669910L;
    }
}
