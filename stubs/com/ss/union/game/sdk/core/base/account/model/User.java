// Stand-in for the Ohayoo SDK: the logged-in user.
package com.ss.union.game.sdk.core.base.account.model;

public class User {
}
