/*
 * Serializable wrapper pairing one center config with one template; either may be null.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class ServiceConfigBean(
    var customerServiceCenterConfig: ServiceCenterConfigBean?,
    var customerServiceCenterTemplate: ServiceCenterTemplateBean?,
) : Serializable
