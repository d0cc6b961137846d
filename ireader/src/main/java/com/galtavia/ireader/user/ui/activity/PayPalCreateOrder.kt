package com.galtavia.ireader.user.ui.activity
