package com.apps.twelve.floor.plafonds.adapters
