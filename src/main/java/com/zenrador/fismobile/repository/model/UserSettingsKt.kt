package com.zenrador.fismobile.repository.model
