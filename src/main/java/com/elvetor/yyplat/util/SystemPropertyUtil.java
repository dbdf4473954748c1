package com.elvetor.yyplat.util;

import com.yy.common.safe.DebugFlags;

/** The yyplat name of DebugFlags (system-property switches: getSystemProperty, isLogEnabled). */
public class SystemPropertyUtil extends DebugFlags {
}
