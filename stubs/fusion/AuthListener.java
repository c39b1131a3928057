// Stand-in for the number-auth (fusion auth) SDK's listener of its auth page; the stand-in shows no page.
package fusion;

public interface AuthListener {
}
