/*
 * Declares a MembersInjector for HomeViewModel with no body of its own.
 */
package com.galvotix.ui.viewmodels;

import ip.MembersInjector;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
}
