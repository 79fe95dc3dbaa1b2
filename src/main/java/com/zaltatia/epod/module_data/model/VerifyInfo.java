package com.zaltatia.epod.module_data.model;

/**
 * The answer of POST users/verify/: whose account the link is for, whether it is an invitation
 * (verify) and whether a password is already set.
 */
public class VerifyInfo {

    private String email;
    private String phone_number;
    private String password;
    private boolean verify;

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phone_number;
    }

    public String getPassword() {
        return password;
    }

    public boolean isVerify() {
        return verify;
    }
}
