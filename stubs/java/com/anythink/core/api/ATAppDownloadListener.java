// Plain stand-in for TopOn's app-download listener type (never called here).
package com.anythink.core.api;

public interface ATAppDownloadListener {
}
