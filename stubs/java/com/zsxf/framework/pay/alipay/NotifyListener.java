// Stand-in for the maker's framework: the payment result listener.
package com.zsxf.framework.pay.alipay;

public interface NotifyListener {

    void success(Object o);

    void error(Object o);
}
