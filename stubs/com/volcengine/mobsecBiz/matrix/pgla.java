// Stands in for the base class of Volcengine's mobile-security SDK (com.volcengine.mobsecBiz.matrix.pgla).
package com.volcengine.mobsecBiz.matrix;

public class pgla {
}
