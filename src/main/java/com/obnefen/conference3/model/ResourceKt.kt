package com.obnefen.conference3.model
