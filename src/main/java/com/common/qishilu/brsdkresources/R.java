package com.common.qishilu.brsdkresources;

final public class R {

    private R() {
        //not call
    }


}
