package ib;

/** The signed-in user's profile information, as the account call returns it. */
public class ProfileInfo {
}
