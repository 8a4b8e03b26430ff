// Stand-in for the OAID (MSA device identifier) SDK (oaidsdk, not served): receives the result of fetchOaid.
package oaidsdk;

public interface OaidListener {

    void onSuccess(String oaid);

    void onError(Exception exception);
}
