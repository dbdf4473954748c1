// Stand-in for EasyHttp (com.hjq.http, not served): the request method.
package com.hjq.http.model;

public enum HttpMethod {
    GET, POST
}
