package com.brimetia.lszj.resources;

public final class R {

    private R() {}

    public static final class xml {

        private xml() {}

        public static final int security_config = 0x7f090000;
    }
}
