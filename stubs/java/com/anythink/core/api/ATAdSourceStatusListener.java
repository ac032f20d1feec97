// Plain stand-in for TopOn's ad-source status listener type (never called here).
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
}
