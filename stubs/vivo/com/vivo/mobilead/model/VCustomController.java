// Stand-in for the vivo ads SDK (not served): privacy controller the app passes (it overrides nothing).
package com.vivo.mobilead.model;

public abstract class VCustomController {
}
