package com.zallario.fapi.vo.utils

import com.zallario.fapi.vo.model.BaseModel

/**
 * What DataRepo loads: the class of the objects and the server file name (without ".json").
 */
open class RepoInfo<ObjectType : BaseModel>(
    open val objectClass: Class<ObjectType>,
    open val fileName: String
)
