// Stand-in for the Aliyun number-auth SDK (not served): receives taps on a view added to the authorisation page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
