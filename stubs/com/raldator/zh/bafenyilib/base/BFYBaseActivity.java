// Stand-in for the maker's base library: the activity base the screens extend, calling their four hooks in order.
package com.raldator.zh.bafenyilib.base;

import android.app.Activity;
import android.os.Bundle;

public abstract class BFYBaseActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepareCreate();
        setContentView(getBaseLayout());
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    public abstract void onPrepareCreate();

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void initAnylayerShow();
}
