// Stand-in for AgentWeb 4.1 (com.just.agentweb): not served on Maven Central; only CustomSettings, which nothing uses, needs it.
package com.just.agentweb;

public class AgentWeb {
    /** No permission interceptor is set up. */
    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }
}
