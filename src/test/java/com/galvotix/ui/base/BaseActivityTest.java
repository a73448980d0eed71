package com.galvotix.ui.base;

import static org.junit.Assert.assertEquals;

import com.galvotix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void mainScreenOpensOnHomeWithTheFiveTabs() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(5, navigation.getMenu().size());
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
    }
}
