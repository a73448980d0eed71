// Stand-in for an AppLovin SDK internal, which no registry serves: a value that can be rebuilt from a
// Bundle, and the creator interface this app implements.
package com.applovin.impl;

import android.os.Bundle;

public interface o2_2 {
    interface a_2 {
        o2_2 a(Bundle bundle);
    }
}
