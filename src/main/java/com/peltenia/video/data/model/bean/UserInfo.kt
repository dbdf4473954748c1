package com.peltenia.video.data.model.bean

import java.io.Serializable

/** The account that user/login and user/register answer with. */
class UserInfo : Serializable
