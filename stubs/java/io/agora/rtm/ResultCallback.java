// Stand-in for Agora RTM <=1.0 io.agora.rtm (not served; a native messaging service): only the members this app calls.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
