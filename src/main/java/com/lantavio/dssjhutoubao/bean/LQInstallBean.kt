package com.lantavio.dssjhutoubao.bean

/**
 * An answer whose data nothing reads.
 */
class LQInstallBean
