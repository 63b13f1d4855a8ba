// Stand-in for the maker's security check: no key is made here, so it never accepts.
package com.raldator.security;

public class SecurityVerify {
    public static boolean securityPackageName(String packageName, String security) {
        return false;
    }
}
