package com.elvetor.ad.oppo;

import com.elvetor.ad.main.YyAd;

public class OppoAd extends YyAd {
}
