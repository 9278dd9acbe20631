package com.velbetec.foundation

typealias FileReader = java.io.InputStreamReader
